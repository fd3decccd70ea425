package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.zBazy;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.ixranix.pomost.orm.Wywiad8;

@Component
class InformacjeODecyzji {

    /**
     * The decision section is included only when the text is non-null and non-empty.
     * Whitespace-only text still counts and is passed on untrimmed.
     */
    Dokument.TrescDokumentu.InformacjaODecyzji informacjaODecyzji(Wywiad8 wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getInformacje()) ? new Dokument.TrescDokumentu.InformacjaODecyzji()
                .withTresc(wywiad.getInformacje()) : null;
    }

}
