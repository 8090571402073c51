/*
 * Wraps a factory id string as an immutable value, and Lombok rejects null.
 */
package valvoria;

import lombok.NonNull;
import lombok.Value;

public interface AccountDTOs {
    @Value
    class FactoryId {
        @NonNull String id;
    }
}
