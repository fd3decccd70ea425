package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.ProponowanaPomocBezZrodla;
import pl.ixranix.common.collect.Tree;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.Obsluga;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.trees.PraceSocjalne;

/**
 * Prototype scope gives each request its own bean, so the osoba and wywiad fields set from the
 * request are not shared between users.
 */
@Component
@Scope("prototype")
public class PracaSocjalnaNaWywiadzieActionBean extends MainActionBean {

    @Autowired
    private Obsluga obslugaWywiadow;
    @Autowired
    private SlowoService slowoService;

    private Osoba osoba;
    /**
     * Must be set before wybraneRodzajePracySocjalnej is called, since it is passed to wczytaj.
     */
    private Wywiad wywiad;

    public Resolution formularz() {
        return new ForwardResolution("/jsp/wywiad/otm/du/r2021/poz893/pracaSocjalna.jsp");
    }

    /**
     * Collects the rodzajIZakres of each proposed help into a set, so duplicates collapse and
     * order is lost. The view uses it to mark which social work types the interview already holds.
     */
    public Set<String> wybraneRodzajePracySocjalnej() {
        return innaPomocZWywiadu().stream()
          .map(ProponowanaPomocBezZrodla::getRodzajIZakres)
          .collect(Collectors.toSet());
    }

    private List<ProponowanaPomocBezZrodla> innaPomocZWywiadu() {
        // The loaded document may be one of four unrelated generated Dokument classes; each is
        // cast to pick the matching overload, since they share no common type for
        // getTrescDokumentu.
        Object dokument = obslugaWywiadow.wczytaj(wywiad);
        if (dokument instanceof Dokument) {
            return innaPomocZWywiadu((Dokument) dokument);
        } else if (dokument instanceof pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument) {
          return innaPomocZWywiadu((pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument) dokument);
        } else if (dokument instanceof pl.gov.du.r2021.poz893.wywiad.cz6.Dokument) {
            return innaPomocZWywiadu((pl.gov.du.r2021.poz893.wywiad.cz6.Dokument) dokument);
        } else if (dokument instanceof pl.gov.du.r2021.poz893.wywiad.cz7.Dokument) {
            return innaPomocZWywiadu((pl.gov.du.r2021.poz893.wywiad.cz7.Dokument) dokument);
        }
        // Any other result of wczytaj, including null, yields an empty list, so the page shows no
        // social work types as selected.
        return new ArrayList<>();
    }

    private List<ProponowanaPomocBezZrodla> innaPomocZWywiadu(Dokument dokument) {
        // Each level of the plan path may be absent, so every step is checked before reading the
        // proposed help. When absent, a new empty list is returned.
        return dokument.getTrescDokumentu().getPlanPomocyIDzialan() != null &&
          dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy() != null &&
          dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy().getPracaSocjalna() != null ?
          dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy().getPracaSocjalna().getProponowanaPomoc() :
          new ArrayList<>();
    }

    private List<ProponowanaPomocBezZrodla> innaPomocZWywiadu(pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument dokument) {
      return dokument.getTrescDokumentu().getPlanPomocyIDzialan() != null &&
          dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy() != null &&
          dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy().getPracaSocjalna() != null ?
          dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy().getPracaSocjalna().getProponowanaPomoc() :
        new ArrayList<>();
    }

    private List<ProponowanaPomocBezZrodla> innaPomocZWywiadu(pl.gov.du.r2021.poz893.wywiad.cz6.Dokument dokument) {
        return dokument.getTrescDokumentu().getPlanPomocyIDzialan() != null &&
          dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy() != null &&
          dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy().getPracaSocjalna() != null ?
          dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy().getPracaSocjalna().getProponowanaPomoc() :
          new ArrayList<>();
    }

    private List<ProponowanaPomocBezZrodla> innaPomocZWywiadu(pl.gov.du.r2021.poz893.wywiad.cz7.Dokument dokument) {
        return dokument.getTrescDokumentu().getPlanPomocyIDzialan() != null &&
          dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy() != null &&
          dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy().getPracaSocjalna() != null ?
          dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy().getPracaSocjalna().getProponowanaPomoc() :
          new ArrayList<>();
    }

    /**
     * Builds the tree of social work types from the dictionary, narrowed by the logged-in worker's
     * data and group.
     */
    public Tree<Slowo> drzewoRodzajuSwiadczeniaPracySocjalnej() {
        // The dictionary name must match the stored name exactly; a mismatch gives whatever
        // findSlowaBySlownik returns for an unknown dictionary.
        List<Slowo> rodzajePracySocjalnej = slowa("Kod rodzaju swiadczenia praca socjalna");

        return PraceSocjalne.rodzaje(rodzajePracySocjalnej,
          getAktualneDaneUzytkownikaByLoggedPrac(),
          grupaAktualnegoPracownika()
        );
    }

    private List<Slowo> slowa(String nazwaSlownika) {
        return slowoService.findSlowaBySlownik(nazwaSlownika);
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }
}
