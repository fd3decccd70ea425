package pl.ixranix.pomost.action.wywiady;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.io.ByteStreams;
import com.google.common.net.MediaType;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Stream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sourceforge.stripes.action.After;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.base.ExtraPreconditions;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

/**
 * Prototype-scoped Stripes action bean that routes each interview operation to the action bean
 * matching the form version of the stored interview document, decided by the class of the document
 * read from the repository.
 */
@Component
@Scope("prototype")
public class WywiadActionBean extends MainActionBean {

    /**
     * Cut-off for printing legacy interviews: dated before it they print with the empatia v4 bean,
     * on or after it with v5.
     */
    private static final LocalDate DATA_2016_09_11 = LocalDate.parse("2016-09-11");

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;
    /**
     * Stays null when no record yields a path, so every dokument_* check is false and routing
     * falls to the oldest branch.
     */
    private Object dokumentWywiadu;
    private Osoba klient;
    private Wywiad wywiad;
    private Wywiad8 wywiad8;
    private Wywiad234AAB wywiad234aab;
    private Wywiad234E wywiad234e;

    /**
     * Runs after binding so the interview records from request parameters are set before their
     * path is resolved; an empty path skips the repository read.
     */
    @After(stages = LifecycleStage.BindingAndValidation)
    public void wczytajZRepozytorium() {
        String sciezka = sciezka();
        dokumentWywiadu = !Strings.isNullOrEmpty(sciezka) ? repozytoriumWywiadow.wczytaj(Paths.get(sciezka)) : null;
    }

    /**
     * Checks from newest to oldest format; a document matching none of them cannot get a new
     * interview and throws. Only the 2021 branch forwards the three older record ids, as empty
     * strings when absent.
     */
    public Resolution dodaj() {
        // Fails with a NullPointerException when the client parameter did not bind.
        Preconditions.checkNotNull(klient, "Nie znaleziono Klienta! Parametr 'klient=' jest pusty!");
        if (dokument_r2021r3()) {
            final ForwardResolution forward = new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.WywiadActionBean.class, "dodaj")
                    .addParameter("klient", klient.getIdOsoby());
            return forward.addParameter("wywiad.wywiad", wywiad != null ? wywiad.getIdWywiadu() : "");
        } else if (dokument_r2021r2()) {
            final ForwardResolution forward = new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r2.poz893.WywiadActionBean.class, "dodaj")
                    .addParameter("klient", klient.getIdOsoby());
            return forward.addParameter("wywiad.wywiad", wywiad != null ? wywiad.getIdWywiadu() : "");
        } else if (dokument_r2021()) {
            final ForwardResolution forward = new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.WywiadActionBean.class, "dodaj")
                    .addParameter("klient", klient.getIdOsoby());
            return forward.addParameter("wywiad.wywiad", wywiad != null ? wywiad.getIdWywiadu() : "")
                    .addParameter("wywiad8.aktualizowanyWywiad", wywiad8 != null ? wywiad8.getIdWywiadu() : "")
                    .addParameter("wywiad234e.wywiad", wywiad234e != null ? wywiad234e.getIdWywiadu() : "")
                    .addParameter("wywiad234aab.wywiad", wywiad234aab != null ? wywiad234aab.getIdWywiadu() : "");
        } else {
            throw new IllegalAccessError("Nie powinno się wprowadzać nowych wywiadów dla dawnych wersji formularzy!");
        }
    }

    /**
     * Unlike dodaj, every document that is not r2021r3 or r2021r2, including none at all, falls to
     * the 2021 bean rather than throwing.
     */
    public Resolution aktualizuj() {
        Preconditions.checkNotNull(klient, "Nie znaleziono Klienta! Parametr 'klient=' jest pusty!");
        if (dokument_r2021r3()) {
            final ForwardResolution forward = new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.WywiadActionBean.class, "aktualizuj")
                    .addParameter("klient", klient.getIdOsoby());
            return forward.addParameter("wywiad.wywiad", wywiad != null ? wywiad.getIdWywiadu() : "");
        } else if (dokument_r2021r2()) {
            final ForwardResolution forward = new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r2.poz893.WywiadActionBean.class, "aktualizuj")
                    .addParameter("klient", klient.getIdOsoby());
            return forward.addParameter("wywiad.wywiad", wywiad != null ? wywiad.getIdWywiadu() : "");
        } else {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.WywiadActionBean.class, "aktualizuj")
                    .addParameter("klient", klient.getIdOsoby())
                    .addParameter("wywiad.wywiad", wywiad != null ? wywiad.getIdWywiadu() : "")
                    .addParameter("wywiad8.aktualizowanyWywiad", wywiad8 != null ? wywiad8.getIdWywiadu() : "")
                    .addParameter("wywiad234e.wywiad", wywiad234e != null ? wywiad234e.getIdWywiadu() : "")
                    .addParameter("wywiad234aab.wywiad", wywiad234aab != null ? wywiad234aab.getIdWywiadu() : "");
        }
    }

    /**
     * Documents outside the three 2021 formats, and a missing document, go to the empatia v5 bean.
     */
    public Resolution edytuj() {
        if (dokument_r2021r3()) {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.WywiadActionBean.class, "edytuj").addParameter("wywiad", wywiad != null ? wywiad.getIdWywiadu() : "");
        } else if (dokument_r2021r2()) {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r2.poz893.WywiadActionBean.class, "edytuj").addParameter("wywiad", wywiad != null ? wywiad.getIdWywiadu() : "");
        } else if (dokument_r2021()) {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.WywiadActionBean.class, "edytuj")
                    .addParameter("wywiad", wywiad != null ? wywiad.getIdWywiadu() : "")
                    .addParameter("wywiad8", wywiad8 != null ? wywiad8.getIdWywiadu() : "")
                    .addParameter("wywiad234e", wywiad234e != null ? wywiad234e.getIdWywiadu() : "")
                    .addParameter("wywiad234aab", wywiad234aab != null ? wywiad234aab.getIdWywiadu() : "");
        } else {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.WywiadActionBean.class, "edytuj")
                    .addParameter("wywiad", wywiad != null ? wywiad.getIdWywiadu() : "")
                    .addParameter("wywiad8", wywiad8 != null ? wywiad8.getIdWywiadu() : "")
                    .addParameter("wywiad234e", wywiad234e != null ? wywiad234e.getIdWywiadu() : "")
                    .addParameter("wywiad234aab", wywiad234aab != null ? wywiad234aab.getIdWywiadu() : "");
        }
    }

    public Resolution usun() {
        if (dokument_r2021r3()) {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.WywiadActionBean.class, "usun").addParameter("wywiad", wywiad != null ? wywiad.getIdWywiadu() : "");
        } else if (dokument_r2021r2()) {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r2.poz893.WywiadActionBean.class, "usun").addParameter("wywiad", wywiad != null ? wywiad.getIdWywiadu() : "");
        } else if (dokument_r2021()) {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.WywiadActionBean.class, "usun")
                    .addParameter("wywiad", wywiad != null ? wywiad.getIdWywiadu() : "")
                    .addParameter("wywiad8", wywiad8 != null ? wywiad8.getIdWywiadu() : "")
                    .addParameter("wywiad234e", wywiad234e != null ? wywiad234e.getIdWywiadu() : "")
                    .addParameter("wywiad234aab", wywiad234aab != null ? wywiad234aab.getIdWywiadu() : "");
        } else {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.WywiadActionBean.class, "usun")
                    .addParameter("wywiad", wywiad != null ? wywiad.getIdWywiadu() : "")
                    .addParameter("wywiad8", wywiad8 != null ? wywiad8.getIdWywiadu() : "")
                    .addParameter("wywiad234e", wywiad234e != null ? wywiad234e.getIdWywiadu() : "")
                    .addParameter("wywiad234aab", wywiad234aab != null ? wywiad234aab.getIdWywiadu() : "");
        }
    }

    /**
     * For documents outside the 2021 formats the bean is chosen by interview date rather than
     * document class.
     */
    public Resolution drukuj() throws Exception {
        if (dokument_r2021r3()) {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.WywiadActionBean.class, "drukuj").addParameter("wywiad", wywiad != null ? wywiad.getIdWywiadu() : "");
        } else if (dokument_r2021r2()) {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r2.poz893.WywiadActionBean.class, "drukuj").addParameter("wywiad", wywiad != null ? wywiad.getIdWywiadu() : "");
        } else if (dokument_r2021()) {
            return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.WywiadActionBean.class, "drukuj")
                    .addParameter("wywiad", wywiad != null ? wywiad.getIdWywiadu() : "")
                    .addParameter("wywiad8", wywiad8 != null ? wywiad8.getIdWywiadu() : "")
                    .addParameter("wywiad234e", wywiad234e != null ? wywiad234e.getIdWywiadu() : "")
                    .addParameter("wywiad234aab", wywiad234aab != null ? wywiad234aab.getIdWywiadu() : "");
        } else {
            // Takes the date of the first non-null record in this order, and today when none is
            // set, so a request with no record prints with v5.
            LocalDate dataWywiadu = ExtraObjects.firstNonNull(wywiad != null ? LocalDates.from(wywiad.getDataWywiadu()) : null,
                    wywiad8 != null ? LocalDates.from(wywiad8.getDataWywiadu()) : null,
                    wywiad234aab != null ? LocalDates.from(wywiad234aab.getDataWywiadu()) : null,
                    wywiad234e != null ? LocalDates.from(wywiad234e.getDataWywiadu()) : null,
                    LocalDate.now());
            // The v4 bean receives only wywiad and wywiad8, so the other two kinds must be absent
            // for dates before the cut-off; otherwise this throws.
            if (dataWywiadu.isBefore(DATA_2016_09_11)) {
                ExtraPreconditions.checkIsNull(wywiad234e, "Nieobsługiwany rodzaj wywiadu 'wywiad234e'!");
                ExtraPreconditions.checkIsNull(wywiad234aab, "Nieobsługiwany rodzaj wywiadu 'wywiad234aab'!");
                return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v4.WywiadActionBean.class, "drukuj")
                        .addParameter("wywiad", wywiad != null ? wywiad.getIdWywiadu() : "")
                        .addParameter("wywiad8", wywiad8 != null ? wywiad8.getIdWywiadu() : "");
            } else {
                return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.WywiadActionBean.class, "drukuj")
                        .addParameter("wywiad", wywiad != null ? wywiad.getIdWywiadu() : "")
                        .addParameter("wywiad8", wywiad8 != null ? wywiad8.getIdWywiadu() : "")
                        .addParameter("wywiad234e", wywiad234e != null ? wywiad234e.getIdWywiadu() : "")
                        .addParameter("wywiad234aab", wywiad234aab != null ? wywiad234aab.getIdWywiadu() : "");
            }
        }
    }

    /**
     * The path is resolved when the resolution is built; the content is streamed only when Stripes
     * executes it. The file name uses wywiad's id, so wywiad must be set.
     */
    public Resolution pobierz() {
        String sciezka = sciezka();
        return new Resolution() {
            @Override
            public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
                response.setContentType(MediaType.XML_UTF_8.toString());
                response.setHeader("Content-Disposition", "attachment; fileName=\"wywiad_" + wywiad.getIdWywiadu() + ".xml\"");
                ServletOutputStream outputStream = response.getOutputStream();
                // Any failure after the headers are sent cannot change the response status, so it
                // is written into the body instead.
                try {
                    try (InputStream streamujTresc = repozytoriumWywiadow.streamujTresc(Paths.get(sciezka))) {
                        ByteStreams.copy(streamujTresc, outputStream);
                        outputStream.flush();
                    }
                } catch (Throwable throwable) {
                    // the error is appended to the already started download as an XML fragment
                    outputStream.write(java.lang.System.lineSeparator().getBytes(StandardCharsets.UTF_8));
                    outputStream.write("<throwable>".getBytes(StandardCharsets.UTF_8));
                    outputStream.write(throwable(throwable).getBytes(StandardCharsets.UTF_8));
                    outputStream.write("</throwable>".getBytes(StandardCharsets.UTF_8));
                }
            }
        };
    }

    /**
     * Serialises the exception as nested XML-like elements, recursing into the cause chain; a
     * cycle in the causes would recurse without end.
     */
    private String throwable(Throwable throwable) {
        StringBuilder result = new StringBuilder();
        result.append("<class>" + throwable.getClass().getCanonicalName() + "</class>").append(java.lang.System.lineSeparator());
        // Message text is inserted unescaped, and a line separator is appended even when there is
        // no message.
        result.append(!Strings.isNullOrEmpty(throwable.getMessage()) ? "<message>" + throwable.getMessage() + "</message>" : "").append(java.lang.System.lineSeparator());
        if (throwable.getStackTrace() != null) {
            result.append("<stackstrace>").append(java.lang.System.lineSeparator());
            Arrays.stream(throwable.getStackTrace()).map((StackTraceElement stackTraceElement) -> {
                return "<trace>" + stackTraceElement + "</trace>" + java.lang.System.lineSeparator();
            }).forEach(result::append);
            result.append("</stackstrace>").append(java.lang.System.lineSeparator());
        }
        if (throwable.getCause() != null) {
            result.append("<cause>").append(java.lang.System.lineSeparator());
            result.append(throwable(throwable.getCause()));
            result.append("</cause>").append(java.lang.System.lineSeparator());
        }
        return result.toString();
    }

    /**
     * Any of the seven 2021 part documents counts as the 2021 format.
     */
    private boolean dokument_r2021() {
        return dokumentWywiadu instanceof pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument
                || dokumentWywiadu instanceof pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument
                || dokumentWywiadu instanceof pl.gov.du.r2021.poz893.wywiad.cz5.Dokument
                || dokumentWywiadu instanceof pl.gov.du.r2021.poz893.wywiad.cz6.Dokument
                || dokumentWywiadu instanceof pl.gov.du.r2021.poz893.wywiad.cz7.Dokument
                || dokumentWywiadu instanceof pl.gov.du.r2021.poz893.wywiad.cz8.Dokument
                || dokumentWywiadu instanceof pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;
    }

    private boolean dokument_r2021r2() {
        return dokumentWywiadu instanceof pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument
                || dokumentWywiadu instanceof pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;
    }

    private boolean dokument_r2021r3() {
        return dokumentWywiadu instanceof pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument
                || dokumentWywiadu instanceof pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;
    }

    /**
     * Path of the first record that has one, in this order; wywiad's parent interview is the last
     * fallback. Returns an empty string when none has a path.
     */
    private String sciezka() {
        return Stream.of(wywiad != null ? wywiad.getSciezka() : null,
                wywiad8 != null ? wywiad8.getSciezka() : null,
                wywiad234e != null ? wywiad234e.getSciezka() : null,
                wywiad234aab != null ? wywiad234aab.getSciezka() : null,
                wywiad != null && wywiad.getWywiad() != null ? wywiad.getWywiad().getSciezka() : null)
                .filter(Objects::nonNull)
                .findFirst().orElse("");
    }

    public Osoba getKlient() {
        return klient;
    }

    public void setKlient(Osoba klient) {
        this.klient = klient;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public Wywiad8 getWywiad8() {
        return wywiad8;
    }

    public void setWywiad8(Wywiad8 wywiad8) {
        this.wywiad8 = wywiad8;
    }

    public Wywiad234AAB getWywiad234aab() {
        return wywiad234aab;
    }

    public void setWywiad234aab(Wywiad234AAB wywiad234aab) {
        this.wywiad234aab = wywiad234aab;
    }

    public Wywiad234E getWywiad234e() {
        return wywiad234e;
    }

    public void setWywiad234e(Wywiad234E wywiad234e) {
        this.wywiad234e = wywiad234e;
    }

}
