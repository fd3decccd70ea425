package pl.ixranix.pomost.empatia.csizs.bledy;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.Nonnull;
import javax.xml.ws.WebServiceException;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.bledy.KbladAbstraktTyp;

/**
 * Turns the errors of a call to the central system (CSIZS) into messages for the user.
 */
@Component
public class TlumaczBledowCSIZS {

    /**
     * A fault of the service gives the description it carries (faultInfo), a failure of the
     * connection says so with its cause; any other error gives its own message or, without one,
     * its class name.
     */
    public List<String> tlumacz(@Nonnull Throwable t) {
        // A non-empty faultInfo description takes precedence over every other case, including a
        // WebServiceException. An empty description falls through to the checks below.
        KbladAbstraktTyp faultInfo = faultInfo(t);
        if (faultInfo != null && !Strings.isNullOrEmpty(faultInfo.getOpis())) {
            return ImmutableList.of(faultInfo.getOpis());
        }
        if (t instanceof WebServiceException) {
            // The root cause names the transport failure itself, such as a refused connection,
            // rather than the wrapping exception.
            return ImmutableList.of("Błąd komunikacji z CSIZS: " + opis(Throwables.getRootCause(t)));
        }
        return ImmutableList.of(opis(t));
    }

    private static String opis(Throwable t) {
        return Strings.isNullOrEmpty(t.getMessage()) ? t.getClass().getSimpleName() : t.getMessage();
    }

    /**
     * The faults of the CSIZS services are generated per service and version; all carry their
     * description through a getFaultInfo method returning a KbladAbstraktTyp.
     */
    private static KbladAbstraktTyp faultInfo(Throwable t) {
        try {
            // Looked up by reflection because the generated fault classes share no type. A
            // throwable without a public getFaultInfo gives null. So does one whose getFaultInfo
            // throws, since that arrives as an InvocationTargetException.
            Method getFaultInfo = t.getClass().getMethod("getFaultInfo");
            Object faultInfo = getFaultInfo.invoke(t);
            return faultInfo instanceof KbladAbstraktTyp ? (KbladAbstraktTyp) faultInfo : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
