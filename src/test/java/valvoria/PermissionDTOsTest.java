/*
 * Uses JUnit 5 and one ObjectMapper to test the permission types. Lookup by code is expected to
 * ignore case but to reject display names. Lookup by display name is expected to ignore case. Role
 * names are expected in a fixed order. Role and RoleToPermissions values are expected to compare
 * equal after a JSON write and read.
 */
package valvoria;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import valvoria.PermissionDTOs.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PermissionDTOsTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void findsRoleByCodeInAnyCase() {
        assertEquals(Optional.of(PlanningRole.TNA_EXECUTIVE), PlanningRole.fromStringOpt("tna_Executive"));
        // A display name with a space is not a code, so the code lookup must return empty here.
        assertEquals(Optional.empty(), PlanningRole.fromStringOpt("TnA Executive"));
    }

    @Test
    void findsRoleByDisplayNameAndListsNames() {
        assertEquals(Optional.of(PlanningRole.REPORTING_USER), PlanningRole.fromRoleName("reporting user"));
        // The expected list pins both the names and their order, so renaming or reordering roles
        // fails this test.
        assertEquals(List.of("Master Planner", "Factory Planner", "TnA Executive", "Reporting User"),
                PlanningRole.getRoleNames());
    }

    @Test
    void roleReadsBackFromJson() throws Exception {
        Role role = PlanningRole.FACTORY_PLANNER.toRole();
        assertEquals(role, mapper.readValue(mapper.writeValueAsString(role), Role.class));
    }

    @Test
    void findsPermissionCodeInAnyCase() {
        assertEquals(Optional.of(PermissionCode.READ_ORDER), PermissionCode.fromStringOpt("Read_Order"));
    }

    @Test
    void roleToPermissionsReadsBackFromJson() throws Exception {
        RoleToPermissions table = RoleToPermissions.builder().roleToPermissions(List.of(RoleToPermission.builder()
                .role(PlanningRole.MASTER_PLANNER).permissions(Set.of(PermissionCode.WRITE_TEAM)).build())).build();
        // One master-planner entry with a single permission is enough to show that the nested list
        // and set survive the round trip.
        assertEquals(table, mapper.readValue(mapper.writeValueAsString(table), RoleToPermissions.class));
    }
}
