package pl.ixranix.pomost.wywiady.pliki;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.UUID;

/**
 * Where interview documents lie in the interview repository (paths relative to it): a folder per
 * month of the interview date, a new file name per document.
 */
public final class PlikiWywiadow {

    private PlikiWywiadow() {
    }

    /** The folder of the interviews of the date's month, e.g. 2024/03. */
    public static Path katalogWywiadow(LocalDate data) {
        // The month is zero-padded, so months sort by name.
        return Paths.get(String.valueOf(data.getYear()), String.format("%02d", data.getMonthValue()));
    }

    public static Path katalogWywiadow(Date data) {
        // Goes through getTime rather than toInstant, so a java.sql.Date works too. The month is
        // taken in the system time zone.
        return katalogWywiadow(Instant.ofEpochMilli(data.getTime()).atZone(ZoneId.systemDefault()).toLocalDate());
    }

    /** A file name no other document has: a random UUID with the extension .xml. */
    public static Path plikWywiadu() {
        return Paths.get(UUID.randomUUID() + ".xml");
    }
}
