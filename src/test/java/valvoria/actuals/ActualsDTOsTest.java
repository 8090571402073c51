/*
 * Tests that an actuals record writes both timestamps as epoch-millisecond numbers, reads back
 * equal, and refuses to build when a required field is missing.
 */
package valvoria.actuals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.ValueInstantiationException;
import com.fasterxml.jackson.databind.node.ObjectNode;

import valvoria.AccountDTOs;
import valvoria.actuals.ActualsDTOs.ActualsDTO;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ActualsDTOsTest {
    private final ObjectMapper mapper = new ObjectMapper();
    /**
     * Both times are in UTC at 1000 and 2000 ms, which fixes the expected JSON numbers and lets
     * the read-back copy compare equal.
     */
    private final ActualsDTO actuals = new ActualsDTO(new AccountDTOs.FactoryId("F1"), "Sewing", "L3", "B", "S",
            "PO", null, "Shirt", "Blue", "M", 120, new DateTime(1000L, DateTimeZone.UTC), new DateTime(2000L, DateTimeZone.UTC));

    @Test
    void writesTimesAsEpochAndReadsBackEqual() throws Exception {
        ObjectNode json = mapper.valueToTree(actuals);
        // A JsonNode prints as its JSON text, so "1000 2000" shows that both times were written as
        // bare numbers and not as quoted strings.
        assertEquals("1000 2000", json.get("eventTime") + " " + json.get("processedTime"));
        assertEquals(actuals, mapper.treeToValue(json, ActualsDTO.class));
    }

    @Test
    void refusesMissingRequiredField() {
        ObjectNode json = mapper.valueToTree(actuals);
        json.remove("department");
        // The test expects the constructor to throw when department is absent, which Jackson
        // reports as ValueInstantiationException.
        assertThrows(ValueInstantiationException.class, () -> mapper.treeToValue(json, ActualsDTO.class));
    }
}
