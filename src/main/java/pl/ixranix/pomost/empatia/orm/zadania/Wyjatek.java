package pl.ixranix.pomost.empatia.orm.zadania;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Lob;

@Embeddable
public class Wyjatek implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the raw bytes of a printed trace, stored as a large object since traces can be long.
     */
    @Lob
    private byte[] jvmStackTrace;
    @Lob
    private String jvmMessage;

    public byte[] getJvmStackTrace() {
        return jvmStackTrace;
    }

    public void setJvmStackTrace(byte[] jvmStackTrace) {
        this.jvmStackTrace = jvmStackTrace;
    }

    /**
     * Fluent setter returning this so a trace and message can be chained onto one instance.
     */
    public Wyjatek withJvmStackTrace(byte[] jvmStackTrace) {
        setJvmStackTrace(jvmStackTrace);
        return this;
    }

    public String getJvmMessage() {
        return jvmMessage;
    }

    public void setJvmMessage(String jvmMessage) {
        this.jvmMessage = jvmMessage;
    }

    public Wyjatek withJvmMessage(String jvmMessage) {
        setJvmMessage(jvmMessage);
        return this;
    }

}
