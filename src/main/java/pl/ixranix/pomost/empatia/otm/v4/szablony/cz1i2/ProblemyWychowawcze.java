package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

/**
 * Builds the upbringing-problems section for a household member from data held on the whole
 * interview.
 */
@Component
public class ProblemyWychowawcze {

    /**
     * The section is present only when court supervision is T or the solution-attempts text is
     * non-empty. Otherwise it is null. The same interview data is reported for every member.
     */
    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWychowawcze problemyWychowawcze(WywiadOsoba wywiadOsoba) {
        final Wywiad w = wywiadOsoba.getWywiad();
        final TakNie _nadzorKuratora = LogikaTakNie._2TakNie(w.getCzyNadzorKuratora());
        return TakNie.T.equals(_nadzorKuratora) || !Strings.isNullOrEmpty(w.getProbyRozwiazaniaPo()) ?
                new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWychowawcze()
                        .withKurator(_nadzorKuratora)
                        .withProbyRozwiazania(w.getProbyRozwiazaniaPo()) : null;
    }
}
