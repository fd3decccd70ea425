package pl.ixranix.piecza.service.swiadczenia.kreatory;

import org.springframework.stereotype.Component;

import pl.ixranix.piecza.service.swiadczenia.KreatorSwiadczenia;
import pl.ixranix.piecza.service.swiadczenia.KreatorSwiadczeniaContainer;
import pl.ixranix.pomost.orm.Decyzja;

@Component
public class WynagrodzeniaPiecza11 extends CommonKreator implements KreatorSwiadczenia {

  /**
   * Returns null for every decision, so this creator never yields a container.
   */
  @Override
  public KreatorSwiadczeniaContainer kreuj(Decyzja decyzja) {
    return null;
  }

}
