package pl.ixranix.pomost.action.integracja.platnik;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

/**
 * The KEDU documents generated for Płatnik, one per day in its own folder of the repository, the
 * newest first; each is given by its path relative to the repository folder, as PlatnikActionBean
 * takes it to show, download or delete the document.
 */
@Component
@Scope("prototype")
public class PlatnikListaActionBean extends MainActionBean {

    @Autowired
    private Repozytorium repozytorium;

    private List<Path> dokumenty;

    @DefaultHandler
    public Resolution lista() throws IOException {
        // If the repository folder does not exist, Files.walk throws NoSuchFileException and the
        // list is not shown.
        Path katalog = Paths.get(repozytorium.getPlatnikPath());
        // The walk goes into every day folder beneath. The stream holds directory handles open, so
        // it must be closed.
        try (Stream<Path> pliki = Files.walk(katalog)) {
            dokumenty = pliki.filter(Files::isRegularFile)
                    .filter(plik -> plik.getFileName().toString().endsWith(".xml"))
                    .map(katalog::relativize)
                    .sorted(Comparator.comparing(Path::toString).reversed())
                    .collect(Collectors.toList());
        }
        return new ForwardResolution("/jsp/platnik/lista.jsp");
    }

    public List<Path> getDokumenty() {
        return dokumenty;
    }
}
