package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Help received so far, from the part 6 answers kept in Wywiad9; blank values become null.
 */
@Component
public class AktualnaPomoc {

    public Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc(Wywiad9 w9) {
        // The element is always built, even when every answer is blank. The lists are then empty,
        // not null.
        return new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc()
                .withRodzajUdzielanejPomocy(StringUtils.trimToNull(w9.getKodTypuPomocy()))
                .withWielkoscUdzielanejPomocy(StringUtils.trimToNull(w9.getWielkoscPomocy()))
                .withZakresUdzielanejPomocy(StringUtils.trimToNull(w9.getZakresPomocy()))
                .withFormaPomocy(formaPomocy(w9))
                .withPomocOdKo(pomocOdKo(w9));
    }

    /**
     * Wywiad9 keeps one form of help, so the list has at most one entry.
     */
    private List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy> formaPomocy(Wywiad9 w9) {
        String forma = StringUtils.trimToNull(w9.getFormyPomocy());
        if (forma == null) {
            // Guava's ImmutableList cannot be changed; adding to the returned list throws
            // UnsupportedOperationException.
            return ImmutableList.of();
        }
        return ImmutableList.of(new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy()
                .withFormaRodzaj(forma));
    }

    /**
     * The source of help is the only "from whom" answer kept, so the list has at most one entry
     * and carries no description.
     */
    private List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo> pomocOdKo(Wywiad9 w9) {
        // The code is passed on trimmed but otherwise unchanged and unchecked.
        String zrodlo = StringUtils.trimToNull(w9.getKodZrodlaPomocy());
        if (zrodlo == null) {
            return ImmutableList.of();
        }
        return ImmutableList.of(new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo()
                .withCzyjaPomoc(zrodlo));
    }
}
