/*
 * Defines the planning roles, the permission codes and the Jackson-readable value types that map
 * each role to a set of permissions. PlanningRole can be looked up by its constant name or by its
 * display name, both case-insensitively, and an unmatched or null input yields an empty Optional.
 * toRole pairs the constant with its display name as a Role, and RoleToPermissions wraps a list of
 * RoleToPermission entries.
 */
package valvoria;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface PermissionDTOs {
    @AllArgsConstructor
    enum PlanningRole {
        MASTER_PLANNER("Master Planner"),
        FACTORY_PLANNER("Factory Planner"),
        TNA_EXECUTIVE("TnA Executive"),
        REPORTING_USER("Reporting User");

        @Getter
        private final String roleName;

        /**
         * Compares against the constant name, so "master_planner" resolves to MASTER_PLANNER; a
         * null value matches nothing because equalsIgnoreCase returns false for null.
         */
        public static Optional<PlanningRole> fromStringOpt(String value) {
            return Stream.of(PlanningRole.values())
                    .filter(role -> role.name().equalsIgnoreCase(value))
                    .findFirst();
        }

        public Role toRole() {
            return new Role(this, getRoleName());
        }

        /**
         * The names come back in declaration order, starting with "Master Planner".
         */
        public static List<String> getRoleNames() {
            return Arrays.stream(PlanningRole.values())
                    .map(PlanningRole::getRoleName)
                    .collect(Collectors.toList());
        }

        /**
         * Compares against the display name instead, so "tna executive" resolves to TNA_EXECUTIVE
         * while "TNA_EXECUTIVE" does not.
         */
        public static Optional<PlanningRole> fromRoleName(String value) {
            return Stream.of(PlanningRole.values())
                    .filter(role -> role.getRoleName().equalsIgnoreCase(value))
                    .findFirst();
        }

        /**
         * Returns the constant name rather than the display name, so string conversion gives
         * "FACTORY_PLANNER" and not "Factory Planner".
         */
        @Override
        public String toString() {
            return this.name();
        }
    }

    enum PermissionCode {
        WRITE_PRODUCT_TYPE,
        ALLOCATE_PRODUCT_TYPE,
        WRITE_PRODUCT_TYPE_LINE_WISE_EFFICIENCY,
        WRITE_SHIFT_MGMT,
        WRITE_UOM,
        WRITE_LEARNING_CURVE,

        READ_EMPLOYEE,
        WRITE_EMPLOYEE,
        READ_TEAM,
        WRITE_TEAM,

        READ_WRITE_TNA_TEMPLATE,
        READ_WRITE_TNA_ORDER_TEMPLATE,
        READ_WRITE_TNA_BOARD,

        READ_WRITE_ORDER,
        READ_ORDER;

        /**
         * Uses the same case-insensitive constant-name match as PlanningRole, so "read_order"
         * resolves to READ_ORDER.
         */
        public static Optional<PermissionCode> fromStringOpt(String value) {
            return Stream.of(PermissionCode.values())
                    .filter(code -> code.name().equalsIgnoreCase(value))
                    .findFirst();
        }
    }

    @Value
    @Builder
    @Jacksonized
    class RoleToPermissions {
        List<RoleToPermission> roleToPermissions;
    }

    @Value
    @Builder
    @Jacksonized
    class RoleToPermission {
        PlanningRole role;
        /**
         * A Set, so a permission code listed twice for one role is kept once.
         */
        Set<PermissionCode> permissions;
    }

    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor
    class Role {
        PlanningRole roleId;
        String roleName;
    }
}
