package pl.ixranix.pomost.action.zalaczniki;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.FileBean;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.action.StreamingResolution;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Zalacznik;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumZalacznikow;

/**
 * Stripes action that lists, uploads, downloads and deletes attachments of a wniosek or a decyzja,
 * whichever is bound.
 */
@Component
@Scope("prototype")
public class ListaZalacznikowActionBean extends MainActionBean {

    private static final Logger log = LoggerFactory.getLogger(ListaZalacznikowActionBean.class);

    @Autowired
    private DecyzjaService decyzjaService;

    @Autowired
    private WniosekService wniosekService;

    @Autowired
    private RepozytoriumZalacznikow repozytoriumZalacznikow;

    private Wniosek wniosek;

    private Decyzja decyzja;

    private String identyfiaktorZalacznika;

    private Set<Zalacznik> zalaczniki;

    private List<FileBean> pliki;

    @DefaultHandler
    public Resolution lista() {
        zalaczniki = pobierzZalaczniki();
        return new ForwardResolution("/jsp/zalaczniki/lista.jsp");
    }

    /**
     * ALWAYS makes this run even after binding errors. Null entries, left by empty upload fields,
     * do not count as chosen files.
     */
    @ValidationMethod(on = "zapisz", when = ValidationState.ALWAYS)
    public void walidujPliki(final ValidationErrors errors) {
        long wybranych = pliki == null ? 0 : pliki.stream().filter(Objects::nonNull).count();
        if (wybranych < 1) {
            errors.addGlobalError(new SimpleError("Wybierz co najmniej jeden plik!"));
        }
    }

    /**
     * Each file is read whole into memory. A failure on one file adds a global error and the loop
     * goes on, so the files that did store are still attached.
     */
    public Resolution zapisz() {
        List<FileBean> plikiDoZapisu = pliki.stream().filter(Objects::nonNull).collect(Collectors.toList());
        Set<Zalacznik> zalacznikiDoZapisu = new HashSet<>();
        for (FileBean plik : plikiDoZapisu) {
            try (InputStream is = plik.getInputStream()) {
                byte[] bytes = IOUtils.toByteArray(is);
                UUID uuid = repozytoriumZalacznikow.zapisz(bytes);
                Zalacznik zalacznik = new Zalacznik();
                zalacznik.setIdentyfikator(uuid);
                zalacznik.setNazwa(plik.getFileName());
                zalacznikiDoZapisu.add(zalacznik);
            } catch (Exception ex) {
                log.error("{}", ex);
                context.getValidationErrors().addGlobalError(new SimpleError("Wystąpił błąd przy zapisie załączników: " + ex.getMessage()));
            }
        }

        // Only one owner receives attachments. wniosek takes precedence when both are bound.
        if (wniosek != null) {
            wniosek.getZalaczniki().addAll(zalacznikiDoZapisu);
            wniosekService.save(wniosek);
        } else if (decyzja != null) {
            decyzja.getZalaczniki().addAll(zalacznikiDoZapisu);
            decyzjaService.scal(decyzja);
        }

        return redirectResolutionToLista();
    }

    /**
     * UUID.fromString throws IllegalArgumentException on a malformed identifier. The content type
     * is guessed from the stored file's path and may be null. The download name goes through
     * Repozytorium.bezpiecznaNazwa.
     */
    public Resolution pobierz() throws IOException {
        UUID uuid = UUID.fromString(identyfiaktorZalacznika);
        Zalacznik zalacznik = pobierzZalacznikZIdentyfikatorem(uuid);
        byte[] bytes = repozytoriumZalacznikow.pobierz(uuid);
        try (ByteArrayInputStream bais = new ByteArrayInputStream(bytes)) {
            String contentType = Files.probeContentType(repozytoriumZalacznikow.sciezka(uuid));
            return new StreamingResolution(contentType, bais)
                    .setFilename(Repozytorium.bezpiecznaNazwa(zalacznik.getNazwa()));
        }
    }

    /**
     * The attachment is detached from its owner and the owner saved before the file is deleted. If
     * deletion fails, the record is already gone and only an error message is shown.
     */
    public Resolution usun() {
        UUID uuid = UUID.fromString(identyfiaktorZalacznika);
        Zalacznik zalacznik = pobierzZalacznikZIdentyfikatorem(uuid);

        if (wniosek != null) {
            wniosek.getZalaczniki().remove(zalacznik);
            wniosekService.save(wniosek);
        } else if (decyzja != null) {
            decyzja.getZalaczniki().remove(zalacznik);
            decyzjaService.scal(decyzja);
        }

        try {
            repozytoriumZalacznikow.usun(uuid);
            context.getMessages().add(new SimpleMessage("Załącznik został usunięty"));
        } catch (Exception ex) {
            log.error("{}", ex);
            context.getValidationErrors().addGlobalError(new SimpleError("Wystąpił błąd przy usuwaniu załącznika: " + ex.getMessage()));
        }

        return redirectResolutionToLista();
    }

    private RedirectResolution redirectResolutionToLista() {
        // flash(this) keeps this bean, with its messages and errors, available to the request
        // after the redirect. The owner id is sent so that lista binds the same wniosek or decyzja
        // again.
        RedirectResolution redirectResolution = new RedirectResolution(ListaZalacznikowActionBean.class, "lista").flash(this);
        if (wniosek != null) {
            redirectResolution.addParameter("wniosek", wniosek.getIdWniosku());
        } else if (decyzja != null) {
            redirectResolution.addParameter("decyzja", decyzja.getIdDecyzji());
        }
        return redirectResolution;
    }

    /**
     * The uuid is searched only among attachments of the bound owner. get() throws
     * NoSuchElementException when it is not there, for example when no owner is bound.
     */
    private Zalacznik pobierzZalacznikZIdentyfikatorem(UUID uuid) {
        return pobierzZalaczniki().stream()
                .filter(z -> z.getIdentyfikator().equals(uuid))
                .findFirst()
                .get();
    }

    /**
     * Returns the owner's own set, so changes to it change the owner. When neither owner is bound,
     * it returns a new empty set.
     */
    private Set<Zalacznik> pobierzZalaczniki() {
        if (wniosek != null) {
            return wniosek.getZalaczniki();
        } else if (decyzja != null) {
            return decyzja.getZalaczniki();
        }
        return new HashSet<>();
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public String getIdentyfiaktorZalacznika() {
        return identyfiaktorZalacznika;
    }

    public void setIdentyfiaktorZalacznika(String identyfiaktorZalacznika) {
        this.identyfiaktorZalacznika = identyfiaktorZalacznika;
    }

    public List<FileBean> getPliki() {
        return pliki;
    }

    public void setPliki(List<FileBean> pliki) {
        this.pliki = pliki;
    }

    public Set<Zalacznik> getZalaczniki() {
        return zalaczniki;
    }

    public void setZalaczniki(Set<Zalacznik> zalaczniki) {
        this.zalaczniki = zalaczniki;
    }
}
