package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;

@Component
class InformacjeOZglaszajacymProblem {

    Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem informacjeOZglaszajacymProblem(Wywiad wywiad) {
        Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek zNaWniosek = zgloszenieNaWniosek(wywiad);
        Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu zZUrzedu = zgloszenieZUrzedu(wywiad);

        // Returns null only when both parts are missing. Both depend on the same application, so
        // they are either both present or both null.
        return zNaWniosek == null && zZUrzedu == null
                ? null
                : new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem()
                .withZgloszenieNaWniosek(zgloszenieNaWniosek(wywiad))
                .withZgloszenieZUrzedu(zgloszenieZUrzedu(wywiad));

    }

    private Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek zgloszenieNaWniosek(Wywiad wywiad) {
        Wniosek wniosek = wywiad.getWniosek();
        if (wniosek == null) {
            return null;
        }
        return new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek()
                .withKtoZglasza(StringUtils.trimToNull((wniosek.getOsobaByIdWnioskodawcy() != null
                        ? wniosek.getOsobaByIdWnioskodawcy().getImieNazwisko()
                        : null)))
                .withOpis(StringUtils.trimToNull(wniosek.getTresc()));
    }

    private Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu zgloszenieZUrzedu(Wywiad wywiad) {
        Wniosek wniosek = wywiad.getWniosek();
        if (wniosek == null) {
            return null;
        }
        return new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu()
                .withKtoZglasza(StringUtils.trimToNull((wniosek.getPodmiotGosp() != null ? wniosek.getPodmiotGosp().getNazwa() : null)))
                .withOpis(StringUtils.trimToNull(wniosek.getTresc()));
    }

}
