package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
public class ProblemyWychowawcze {
    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWychowawcze problemyWychowawcze(WywiadOsoba wywiadOsoba) {
        Wywiad w = wywiadOsoba.getWywiad();
        TakNie _nadzorKuratora = LogikaTakNie._2TakNie(w.getCzyNadzorKuratora());
        // Omitted only when supervision is not T and there is no description of attempts; either
        // one alone is enough to emit the section.
        return TakNie.T != _nadzorKuratora && (Strings.isNullOrEmpty(w.getProbyRozwiazaniaPo())) ? null
                : new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWychowawcze()
                .withKurator(_nadzorKuratora)
                .withProbyRozwiazania(w.getProbyRozwiazaniaPo());
    }
}
