package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import liquibase.util.StringUtils;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class InformacjeOZglaszajacymProblem {

    public TrescDokumentu.InformacjeOZglaszajacymProblem informacjeOZglaszajacymProblem(Wywiad wywiad) {
        TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek zNaWniosek = zgloszenieNaWniosek(wywiad);
        TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu zZUrzedu = zgloszenieZUrzedu(wywiad);
        // Returns null only when both parts are null. Both depend solely on the request being
        // present, so they are either both null or both set; the builders run twice.
        return zNaWniosek == null && zZUrzedu == null ? null :
                new TrescDokumentu.InformacjeOZglaszajacymProblem()
                .withZgloszenieNaWniosek(zgloszenieNaWniosek(wywiad))
                .withZgloszenieZUrzedu(zgloszenieZUrzedu(wywiad));
    }

    private TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek zgloszenieNaWniosek(Wywiad wywiad) {
        Wniosek wniosek = wywiad.getWniosek();
        if (wniosek == null) {
            return null;
        }
        return new TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek()
                .withKtoZglasza(StringUtils.trimToNull(wniosek.getOsobaByIdWnioskodawcy() != null ? wniosek.getOsobaByIdWnioskodawcy().getImieNazwisko() : null))
                .withOpis(StringUtils.trimToNull(wniosek.getTresc()));
    }

    private TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu zgloszenieZUrzedu(Wywiad wywiad) {
        Wniosek wniosek = wywiad.getWniosek();
        if (wniosek == null) {
            return null;
        }
        return new TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu()
                .withKtoZglasza(StringUtils.trimToNull(wniosek.getPodmiotGosp() != null ? wniosek.getPodmiotGosp().getNazwa() : null))
                .withOpis(StringUtils.trimToNull(wniosek.getTresc()));
    }
}
