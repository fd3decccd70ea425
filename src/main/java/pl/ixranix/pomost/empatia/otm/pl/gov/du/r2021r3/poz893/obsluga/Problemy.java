package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga;

import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.dao.WywiadProblemyDAO;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadProblemy;

@Component
public class Problemy {
  
  @Autowired
  private WywiadProblemyDAO wywiadProblemyDAO;

  public void zapiszProblemy(Wywiad wywiad, List<WywiadProblemy> listaProblemow) {
    // Stored problems are matched to incoming ones by position: each match is overwritten and
    // updated, extra incoming ones are inserted, and any stored ones left over are deleted below.
    Iterator<WywiadProblemy> problemyIstniejace = wywiadProblemyDAO.znajdzDla(wywiad).iterator();
    for (WywiadProblemy pDoZapisu : listaProblemow) {
      WywiadProblemy nowyProblem = pDoZapisu;
      if (problemyIstniejace.hasNext()) {
        WywiadProblemy pZWywiadu = problemyIstniejace.next();
        przepiszDane(pDoZapisu, pZWywiadu);
        nowyProblem = pZWywiadu;
      }
      nowyProblem.setWywiad(wywiad);
      if (nowyProblem.getIdProblemu() == null) {
        wywiadProblemyDAO.zapisz(nowyProblem);
      } else { 
        wywiadProblemyDAO.uaktualnij(nowyProblem);
      }
    }
    
    while (problemyIstniejace.hasNext()) {
      wywiadProblemyDAO.usun(problemyIstniejace.next());
    }
  }

  /**
   * Only the problem kind code is copied; the target keeps its own id and other fields.
   */
  private void przepiszDane(WywiadProblemy z, WywiadProblemy na) {
    na.setKodRodzajuProblemu(z.getKodRodzajuProblemu());
  }
}
