package pl.ixranix.pomost.pup;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.SimpleFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
class Loggery {

    private static final Logger log = LoggerFactory.getLogger(Loggery.class);
    private static final String ERROR_LOG_FILE = "ExportPup.log";

    @Autowired
    @Qualifier("appProperties")
    private Properties appProperties;

    public java.util.logging.Logger starndardLogger() {
        // The same named logger is returned on every call, so each call adds one more file handler
        // to it.
        final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("PupExport");
        // Keeps entries out of the parent handlers, so they go only to the export log file.
        logger.setUseParentHandlers(false);
        // Only warnings and more severe entries are written, so the info messages from the export
        // are dropped.
        logger.setLevel(Level.WARNING);
        FileHandler fh;
        try {
            final Path base = Paths.get(appProperties.getProperty("katalog.plikow"));
            final File logs = logsDir(base).toFile();
            log.info("Katalog główny logów z exportu PUP: " + logs.getAbsolutePath());
            if (!logs.exists()) {
                logs.mkdirs();
            }

            // Append mode keeps entries from earlier runs.
            fh = new FileHandler(logFile(base, ERROR_LOG_FILE).getAbsolutePath(), true);
            fh.setFormatter(new SimpleFormatter());
            logger.addHandler(fh);

        } catch (SecurityException | IOException e) {
            log.warn("Błąd tworzenia pliku " + ERROR_LOG_FILE + " ; kod błędu: " + e.getMessage());
        }
        return logger;
    }

    private File logFile(Path base, String name) {
        return logsDir(base).resolve(name).toFile();
    }

    private Path logsDir(Path base) {
        return base.resolve("logs");
    }
}
