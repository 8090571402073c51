/*
 * Holds one actual-quantity record for a factory, department, line, buyer, style, PO, product
 * type, color and size. Lombok's @NonNull makes construction throw NullPointerException when any
 * annotated field is null, so only erp may be absent. Both timestamps are written to JSON and read
 * back through the epoch serializer pair.
 */
package valvoria.actuals;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import lombok.NonNull;
import lombok.Value;

import valvoria.AccountDTOs;
import valvoria.utils.serializationutils.DateTimeSerializationUtils;

import org.joda.time.DateTime;

public interface ActualsDTOs {
    @Value
    class ActualsDTO {
        @NonNull AccountDTOs.FactoryId factoryId;
        @NonNull String department;
        @NonNull String lineSubject;
        @NonNull String buyer;
        @NonNull String style;
        @NonNull String po;
        String erp;
        @NonNull String productType;
        @NonNull String color;
        @NonNull String size;
        @NonNull Integer actualQty;

        /**
         * The serializer and the deserializer must stay a matched pair, or a written value will
         * not read back as the same DateTime.
         */
        @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
        @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
        @NonNull DateTime eventTime;
        @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
        @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
        @NonNull DateTime processedTime;
    }
}
