package pl.ixranix.pomost.action.sprawozdania;

import com.google.common.io.MoreFiles;

import java.nio.charset.StandardCharsets;
import java.nio.file.NoSuchFileException;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.SimpleError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

@Component
@Scope("prototype")
public class PorownanieSprawozdaniaActionBean extends MainActionBean {
    
    private static final Logger log = LoggerFactory.getLogger(PorownanieSprawozdaniaActionBean.class);

    @Autowired private Repozytorium repozytorium;
    
    private String katalog;
    private String nazwa;
    
    @DefaultHandler
    public Resolution formularz() {
                        
        // The compared file is the one named in the request; its counterpart sits in the same
        // directory under the prefix ORYGINAL_.
        Path sciezka = repozytorium.sprawozdaniaPath().resolve(katalog).resolve(nazwa);
        Path sciezkaOryginal = repozytorium.sprawozdaniaPath().resolve(katalog).resolve("ORYGINAL_" + nazwa);

        // katalog i nazwa pochodzą z żądania - nie wolno wyjść poza katalog sprawozdań
        Path katalogSprawozdan = repozytorium.sprawozdaniaPath().normalize();
        // Both resolved paths are normalized before the check, so a ".." segment that would leave
        // the reports directory is rejected before any file is read.
        if (!sciezka.normalize().startsWith(katalogSprawozdan) || !sciezkaOryginal.normalize().startsWith(katalogSprawozdan)) {
            context.getValidationErrors().addGlobalError(new SimpleError("Nieprawidłowa ścieżka sprawozdania"));
            return new ForwardResolution("/jsp/sprawozdania/porownanie.jsp");
        }
        
        try {
            // Both files are read as UTF-8 before anything is set on the request, so if either
            // read fails neither attribute is set.
            String zawartosc = MoreFiles.asCharSource(sciezka, StandardCharsets.UTF_8).read();
            String zawartoscOryginalna = MoreFiles.asCharSource(sciezkaOryginal, StandardCharsets.UTF_8).read();
            context.setRequestAttribute("zawartosc", zawartosc);
            context.setRequestAttribute("zawartoscOryginalna", zawartoscOryginalna);
        } catch (NoSuchFileException e) {
            context.getValidationErrors().addGlobalError(new SimpleError("Nie znaleziono pliku oryginału sprawozdania"));
        } catch (Exception e) {
            // Other read errors are only logged, and the page is shown without content.
            log.error("{}", e);
        }
        
        return new ForwardResolution("/jsp/sprawozdania/porownanie.jsp");
    }

    public String getKatalog() {
        return katalog;
    }

    public void setKatalog(String katalog) {
        this.katalog = katalog;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }
}
