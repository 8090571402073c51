/*
 * Runs a console demo with one shared Jackson ObjectMapper. It looks up a planning role by code
 * and by display name and prints the role names. It then writes the role, a role-to-permissions
 * table and an actuals record as JSON. Finally it reads the actuals JSON back and prints it next
 * to the original text.
 */
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Set;

import valvoria.AccountDTOs.FactoryId;
import valvoria.PermissionDTOs.*;
import valvoria.actuals.ActualsDTOs.ActualsDTO;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class Example {
    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // orElseThrow stops the demo with NoSuchElementException if the code is unknown, rather
        // than carrying an empty Optional forward.
        PlanningRole role = PlanningRole.fromStringOpt("factory_planner").orElseThrow();
        System.out.println(role + " " + PlanningRole.fromRoleName("TnA Executive") + " " + PlanningRole.getRoleNames());
        System.out.println(mapper.writeValueAsString(role.toRole()));
        Set<PermissionCode> codes = Set.of(PermissionCode.fromStringOpt("read_order").orElseThrow());
        System.out.println(mapper.writeValueAsString(RoleToPermissions.builder()
                .roleToPermissions(List.of(RoleToPermission.builder().role(role).permissions(codes).build())).build()));
        DateTime now = DateTime.now(DateTimeZone.UTC);
        String json = mapper.writeValueAsString(new ActualsDTO(new FactoryId("F1"), "Sewing", "Line 3", "Buyer",
                "Style", "PO-7", null, "Shirt", "Blue", "M", 120, now, now));
        System.out.println(json + "\n" + mapper.readValue(json, ActualsDTO.class));
    }
}
