package pl.ixranix.pomost.empatia.csizs.cbb.zmiany.utrwalanie;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.orm.Odwolanie;

/**
 * Records, after an appeal is saved, the change for the central register (CBB). The register
 * keeps an appeal as part of the decision it is lodged against, so the change is that of the
 * appeal's decision, made by the employee who last updated the appeal. A new appeal need not be
 * among its decision's appeals yet, so it is added to them here.
 */
@Component
public class OdwolaniaWCBB {

    @Autowired
    private DecyzjeWCBB decyzjeWCBB;

    @Transactional
    public void rejestruj(@Nonnull Odwolanie odwolanie, @Nonnull Obszar obszar) {
        // Copied so that adding the new appeal leaves the decision's own collection unchanged. The
        // set keeps one element per equals, so an appeal already present is not added twice.
        Set<Object> odwolania = new HashSet<>(odwolanie.getDecyzja().getOdwolania());
        odwolania.add(odwolanie);
        // The change is attributed to the appeal's last updater, not to the decision's.
        decyzjeWCBB.rejestruj(odwolanie.getDecyzja(), odwolania, odwolanie.getOstatnioAktualizowal(), obszar);
    }
}
