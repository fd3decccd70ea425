package pl.ixranix.pomost.pup;

import java.nio.file.Path;

import javax.annotation.Nonnull;

import pl.gov.pup.pomost.ParamProcOR;
import pl.ixranix.pomost.pup.model.Parametry;
import pl.ixranix.pomost.xml.Serializacja;

final class Konfiguracja {

    private Konfiguracja() {

    }

    /**
     * The configuration file name is resolved against the export directory from the parameters.
     */
    public static ParamProcOR pobierz(@Nonnull Parametry parametry) {
        final Path sciezkaDoConf = parametry.getSciezka().resolve(parametry.getPlikConf());
        return Serializacja.unmarshal(sciezkaDoConf, ParamProcOR.class);
    }
}
