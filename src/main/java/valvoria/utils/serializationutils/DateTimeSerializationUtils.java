/*
 * Provides a paired Jackson serializer and deserializer that keep a Joda DateTime as a JSON number
 * of epoch milliseconds and read it back as a UTC DateTime.
 */
package valvoria.utils.serializationutils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public interface DateTimeSerializationUtils {
    class DateTimeAsEpochSerializer extends JsonSerializer<DateTime> {
        @Override
        public void serialize(DateTime value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            // Only the instant is kept and the zone is dropped, so 1000 ms after the epoch writes
            // as 1000 in any zone.
            gen.writeNumber(value.getMillis());
        }
    }

    class DateTimeFromEpochDeserializer extends JsonDeserializer<DateTime> {
        @Override
        public DateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
            // Joda's equals also compares chronology, so a value written from a non-UTC zone reads
            // back as the same instant but not an equal object.
            return new DateTime(parser.getLongValue(), DateTimeZone.UTC);
        }
    }
}
