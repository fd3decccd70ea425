package pl.ixranix.pomost.rodzina.dochod;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.service.WywiadOsobaService;

@Component
class DochodWywiadBaza {

    @Autowired
    private DochodOsobyZZaswiadczenia dochodOsobyZZaswiadczenia;

    @Autowired
    private WywiadOsobaService wywiadOsobaService;

    KalkulatorDochodowWRodzinie.DochodWRodzinie oblicz(@Nonnull Wywiad wywiad, @Nonnull LocalDate naDzien) {
        // Family totals and criterion are copied from the stored interview as is; only per-person
        // incomes are computed here.
        KalkulatorDochodowWRodzinie.DochodWRodzinie dochodWRodzinie = KalkulatorDochodowWRodzinie.DochodWRodzinie.builder()
                .dochod(wywiad.getDochod())
                .dochodNaOsobe(wywiad.getDochodNaOsobe())
                .kryterium(wywiad.getDochodKryterium())
                .procentKryterium(wywiad.getProcentKryterium())
                .build();

        List<WywiadOsoba> osobyWWywiadzie = wywiadOsobaService.znajdzDla(wywiad);

        for (WywiadOsoba wo : osobyWWywiadzie) {
            Osoba os = wo.getOsoba();
            // The certificate takes precedence; the stored incomes are summed only when no usable
            // certificate exists for this date.
            Optional<BigDecimal> dochodZZaswiadczenia = dochodOsobyZZaswiadczenia.dochodOsoby(os, naDzien);
            if (!dochodZZaswiadczenia.isPresent()) {
                uzupelnijDochodyOsobZBazy(dochodWRodzinie, wo);
            } else {
                dochodWRodzinie.getDochodyOsob().put(os.getIdOsoby(), dochodZZaswiadczenia.get());
            }

        }
        return dochodWRodzinie;
    }

    private void uzupelnijDochodyOsobZBazy(KalkulatorDochodowWRodzinie.DochodWRodzinie dochodWRodzinie, WywiadOsoba wo) {
        BigDecimal dochodOsoby = BigDecimal.ZERO;
        for (WywiadOsobaDochod wod : wo.getWywiadyOsobyDochody()) {
            // A null flag or the short value 0 means the income counts; any other value excludes
            // it.
            if (wod.getNieBrac() == null || Short.valueOf("0").equals(wod.getNieBrac())) {
                dochodOsoby = dochodOsoby.add(wod.getKwotaDochodu());
            }
        }
        // Always puts an entry, so a person with no counted incomes maps to zero rather than being
        // absent.
        dochodWRodzinie.getDochodyOsob().put(wo.getOsoba().getIdOsoby(), dochodOsoby);
    }
}
