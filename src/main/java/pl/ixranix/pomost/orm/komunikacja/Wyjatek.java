package pl.ixranix.pomost.orm.komunikacja;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Lob;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Embedded value that stores a failure's stack trace bytes and message as large objects in the
 * owner's table.
 */
@Embeddable
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Wyjatek implements Serializable {

    private static final long serialVersionUID = 1L;

    @Lob
    private byte[] jvmStackTrace;

    @Lob
    private String jvmMessage;
}
