package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
public class ProblemyWychowawcze {

    public void importuj(WywiadOsoba wo, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWychowawcze pw) {
        // Does nothing when the section is null or has no probation officer flag and no text; any
        // one of these is enough to continue.
        if (pw == null || pw.getKurator() == null
                && Strings.isNullOrEmpty(pw.getOpis())
                && Strings.isNullOrEmpty(pw.getProbyRozwiazania())) {
            return;
        }

        Wywiad w = wo.getWywiad();
        w.setCzyNadzorKuratora(LogikaTakNie._2Short(pw.getKurator()));
        // The care-problems flag is derived only from whether solution attempts were described,
        // not from the description text.
        w.setCzyProblemyOpiekuncze(LogikaTakNie._2Short(!Strings.isNullOrEmpty(pw.getProbyRozwiazania())));
        w.setProbyRozwiazaniaPo(pw.getProbyRozwiazania());
    }

}
