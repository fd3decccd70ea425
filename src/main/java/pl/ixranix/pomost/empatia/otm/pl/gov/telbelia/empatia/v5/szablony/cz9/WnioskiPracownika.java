package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz9;

import java.time.LocalDate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz9.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad234AAB;

@Component
public class WnioskiPracownika {
    @Autowired
    Pracownicy pracownicy;

    /**
     * Conclusions carry the same date rule as the interview: a missing interview date becomes
     * today.
     */
    public Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego wnioskiPracownikaSocjalnego(Wywiad234AAB wywiad) {
        return new Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego()
            .withData(wywiad.getDataWywiadu() != null ? LocalDates.from(wywiad.getDataWywiadu()) : LocalDate.now())
            .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
            .withWnioski(wywiad.getWnioski())
            ;
    }
}
