package pl.ixranix.piecza.service;

import pl.ixranix.piecza.orm.OkresSwiadczenia;
import pl.ixranix.piecza.orm.PorozumieniePowiat;
import pl.ixranix.piecza.orm.SwiadczenieZPorozumienia;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Porozumienia z powiatami, ich świadczenia i okresy świadczeń.
 */
public interface PorozumieniaZPowiatamiService {

    /**
     * Usuwa porozumienie razem z jego świadczeniami.
     */
    void usun(PorozumieniePowiat porozumienie);

    /**
     * Zapisuje porozumienie nowe albo zmienione.
     */
    void uaktualnij(PorozumieniePowiat porozumienie);

    /**
     * Zapisuje świadczenie nowe albo zmienione.
     */
    void zapisz(SwiadczenieZPorozumienia swiadczenie);

    /**
     * Zapisuje okres świadczenia nowy albo zmieniony.
     */
    void zapisz(OkresSwiadczenia okres);

    /**
     * Wiąże zapisaną wypłatę z okresem świadczenia, z którego ją wygenerowano.
     */
    void przypiszWyplate(OkresSwiadczenia okres, Swiadczenie wyplata);

}
