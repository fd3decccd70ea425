package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadInnaPomoc;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.MapUtils;

/**
 * Builds the current-help section of the part 1-2 document. Other-help entries are mapped through
 * two word dictionaries to their trimmed reporting codes.
 */
@Component
public class AktualnaPomoc {

    @Autowired
    private SlowoService slowoService;

    /**
     * Only czyPomocJops equal to 1 gives T; null, 0 and any other value give N. A null date
     * produces no date element.
     */
    public Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc(Wywiad wywiad) {
        Short czyPomocJops = wywiad.getCzyPomocJops();
        Date jopsDataZgl = wywiad.getJopsDataZgl();
        Date jopsDataPomocy = wywiad.getJopsDataPomocy();
        return new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc()
                .withCzyPomocJOPS(Objects.nonNull(czyPomocJops) && czyPomocJops == 1 ? TakNie.T : TakNie.N)
                .withDataPomocy(jopsDataPomocy == null ? null : LocalDates.from(jopsDataPomocy))
                .withDataZgloszenia(jopsDataZgl == null ? null : LocalDates.from(jopsDataZgl))
                .withPomocInnaOdKogo(pomocInnaOdKogo(wywiad))
                .withPomocInnaRodzaj(pomocInnaRodzaj(wywiad));
    }

    /**
     * Source codes are trimmed before lookup; entries with a null, empty or unknown code are
     * silently dropped, so the list may be shorter than the entries.
     */
    private List<String> pomocInnaOdKogo(Wywiad wywiad) {
        if (wywiad.getWywiadyInnaPomoc().isEmpty()) {
            return ImmutableList.of();
        }
        // The dictionary is loaded only when there is at least one entry, avoiding a service call
        // for empty interviews.
        Map<String,Slowo> kodyZrodlaPomocy = kodyZrodlaPomocy();
        ImmutableList.Builder<String> pomocInna = ImmutableList.builder();
        // Output follows the iteration order of the entries. Two entries with the same code give
        // the same value twice.
        for (WywiadInnaPomoc wip : wywiad.getWywiadyInnaPomoc()) {
            // The trimmed code is looked up as is, so it must equal the map key exactly.
            if (!Strings.isNullOrEmpty(wip.getKodZrodlaPomocy()) && kodyZrodlaPomocy.containsKey(wip.getKodZrodlaPomocy().trim())) {
                // The reporting code is trimmed without a null check, so every matched word must
                // carry one.
                pomocInna.add(kodyZrodlaPomocy.get(wip.getKodZrodlaPomocy().trim()).getKodSprawozd().trim());
            }
        }
        return pomocInna.build();
    }

    /**
     * Same mapping as the source list but over the help type dictionary; each output value is the
     * matched word's trimmed reporting code.
     */
    private List<String> pomocInnaRodzaj(Wywiad wywiad) {
        if (wywiad.getWywiadyInnaPomoc().isEmpty()) {
            return ImmutableList.of();
        }
        Map<String,Slowo> kodyTypuPomocy = kodyTypuPomocy();
        ImmutableList.Builder<String> pomocInna = ImmutableList.builder();
        for (WywiadInnaPomoc wip : wywiad.getWywiadyInnaPomoc()) {
            if (!Strings.isNullOrEmpty(wip.getKodTypuPomocy()) && kodyTypuPomocy.containsKey(wip.getKodTypuPomocy().trim())) {
                pomocInna.add(kodyTypuPomocy.get(wip.getKodTypuPomocy().trim()).getKodSprawozd().trim());
            }
        }
        return pomocInna.build();
    }

    private Map<String,Slowo> kodyZrodlaPomocy() {
        // Dictionary name is passed with Unicode escapes so the lookup key does not depend on
        // source file encoding.
        return MapUtils.slowaWgKodow(slowoService.findBySlownikAktualne("KOD \u0179r\u00f3d\u0142a Pomocy", null));
    }

    private Map<String,Slowo> kodyTypuPomocy() {
        // Each call queries the service afresh; this class keeps nothing between interviews.
        return MapUtils.slowaWgKodow(slowoService.findBySlownikAktualne("KOD Typu Pomocy", null));
    }
}
