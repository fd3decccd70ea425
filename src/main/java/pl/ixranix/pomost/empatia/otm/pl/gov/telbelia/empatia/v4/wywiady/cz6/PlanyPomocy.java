package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.ZaproponowanaPomoc;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class PlanyPomocy {

    /**
     * The helper is injected lazily, so it is resolved on first use rather than when this bean is
     * created.
     */
    @Lazy
    @Autowired
    private ZaproponowanaPomoc zaproponowanaPomoc;

    public void importuj(Wywiad w, Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy) {
        if (planPomocy == null) {
            return;
        }
        Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakres = planPomocy.getFormyIZakresPomocy();
        if (formyIZakres == null) {
            return;
        }
        // Each form of help is passed on only when its section is present; absent sections are
        // skipped.
        if (formyIZakres.getSwiadczeniaPieniezne() != null) {
            zaproponowanaPomoc.pomocPieniezna(w, formyIZakres.getSwiadczeniaPieniezne().getProponowanaPomoc());
        }
        if (formyIZakres.getSwiadczeniaNiepieniezne() != null) {
            zaproponowanaPomoc.pomocNiepieniezna(w, formyIZakres.getSwiadczeniaNiepieniezne().getProponowanaPomoc());
        }
        if (formyIZakres.getSwiadczeniaNiepieniezneUslugiOpiekuncze() != null) {
            zaproponowanaPomoc.pomocNiepieniezneUslugiOpiekuncze(w, formyIZakres.getSwiadczeniaNiepieniezneUslugiOpiekuncze().getProponowanaPomoc());
        }
        if (formyIZakres.getPracaSocjalna() != null) {
            zaproponowanaPomoc.pomocPracaSocjalna(w, formyIZakres.getPracaSocjalna().getProponowanaPomoc());
        }
    }

}
