// Stand-in for the e-Doręczenia user agent client (UA API 3.0.8) that CXF generates from the
// service's OpenAPI description, which no registry serves. Only the members the callers use.
package pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MessageTaskStatus {
    private String messageTaskStatus;

    public enum MessageTaskStatusEnum {
        PENDING("PENDING"),
        FINISHED("FINISHED");

        private final String value;

        MessageTaskStatusEnum(String value) {
            this.value = value;
        }

        /**
         * @throws IllegalArgumentException for a status the service does not define
         */
        public static MessageTaskStatusEnum fromValue(String value) {
            for (MessageTaskStatusEnum status : values()) {
                if (status.value.equals(value)) {
                    return status;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }
}
