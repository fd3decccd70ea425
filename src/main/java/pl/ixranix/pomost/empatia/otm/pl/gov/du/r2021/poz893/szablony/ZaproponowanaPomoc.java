package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.szablony;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.wspolne.ProponowanaPomoc;
import pl.gov.du.r2021.poz893.wywiad.wspolne.ProponowanaPomocBezZrodla;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class ZaproponowanaPomoc {

    /**
     * All four lists are always empty and immutable, whatever interview is passed in; callers must
     * not add to them.
     */
    public List<ProponowanaPomoc> proponowanaPomoc(Wywiad wywiad) {
        return ImmutableList.of();
    }

    public List<ProponowanaPomocBezZrodla> proponowanaPomocBezZrodla(Wywiad wywiad) {
        return ImmutableList.of();
    }

    public List<ProponowanaPomoc> swiadczeniaNiepieniezneUslugiOpiekuncze(Wywiad wywiad) {
        return ImmutableList.of();
    }

    public List<ProponowanaPomoc> swiadczeniaPieniezne(Wywiad wywiad) {
        return ImmutableList.of();
    }
}
