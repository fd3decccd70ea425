package pl.ixranix.pomost.rest.advice;

import java.util.Arrays;

import javax.ws.rs.WebApplicationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.server.ResponseStatusException;

@ControllerAdvice
public class GlobalExceptionHandler {

    /**
     * Error bodies are plain text that begins with a fixed prefix.
     */
    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    @ExceptionHandler({ResponseStatusException.class})
    public ResponseEntity<String> handleResponseStatus(ResponseStatusException ex) {
        // Keeps the status the exception carries instead of replacing it with 500.
        return ResponseEntity.status(ex.getStatus()).body("Wystąpił błąd: " + throwableToString(ex));
    }

    @ExceptionHandler({WebApplicationException.class})
    public ResponseEntity<String> webApplicationException(WebApplicationException ex) {
        // Only this handler leaves the failure unlogged and returns just the message, with no
        // class, frame or cause.
        return ResponseEntity.status(ex.getResponse().getStatus()).body("Wystąpił błąd: " + ex.getLocalizedMessage());
    }

    /**
     * Catch-all for anything the two handlers above don't match. The full stack trace is logged
     * and the client gets 500.
     */
    @ExceptionHandler({Throwable.class})
    public ResponseEntity<String> throwable(Throwable t) {
        log.error("", t);
        return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body("Wystąpił błąd: " + throwableToString(t));
    }

    /**
     * Builds a string such as "a.B { first pl.ixranix frame, message: m, cause: ...}". It recurses
     * through the cause chain, so a cycle among causes would recurse without end.
     */
    private String throwableToString(Throwable t) {
        StringBuilder sb = new StringBuilder();
        sb.append(t.getClass().getCanonicalName());
        if (t.getStackTrace() != null) {
            sb.append(" { ");
            // Only the first stack frame from a class under the package prefix is appended. If
            // there is none, the braces stay empty.
            Arrays.stream(t.getStackTrace())
                    .filter(s -> s.getClassName().startsWith("pl.ixranix"))
                    .findFirst().ifPresent(sb::append);
        }
        if (t.getMessage() != null) {
            sb.append(", message: ");
            sb.append(t.getMessage());
        }
        if (t.getCause() != null) {
            sb.append(", cause: ");
            sb.append(throwableToString(t.getCause()));
        }
        // Closes the brace opened above under the same condition, so the output stays balanced.
        if (t.getStackTrace() != null) {
            sb.append("}");
        }
        return sb.toString();
    }
}
