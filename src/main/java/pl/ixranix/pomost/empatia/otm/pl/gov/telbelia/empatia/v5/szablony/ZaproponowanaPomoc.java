package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomoc;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomocBezZrodla;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class ZaproponowanaPomoc {

    /**
     * Every method here returns an empty immutable list regardless of input, so callers must not
     * try to add to the result.
     */
    public List<ProponowanaPomoc> proponowanaPomoc(Wywiad wywiad) {
        return ImmutableList.of();
    }


    /**
     * None of these methods reads wywiad, so null is accepted and gives the same empty list.
     */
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
