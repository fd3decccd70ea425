package pl.ixranix.piecza.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;
import pl.ixranix.pomost.service.SwiadczenieService;

@Service
public class WynagrodzenieServiceImpl implements WynagrodzenieService {

    @Autowired
    private SwiadczenieService swiadczenieService;

    @Override
    public void usun(Swiadczenie swiadczenie) {
        UmowaRodzinaZawodowa umowa = swiadczenie.getUmowaRodzinaZawodowa();
        // Both sides of the link are cleared before removal, so the contract's collection no
        // longer lists the deleted payment.
        if (umowa != null && umowa.getSwiadczenia() != null) {
            umowa.getSwiadczenia().remove(swiadczenie);
        }
        swiadczenie.setUmowaRodzinaZawodowa(null);
        swiadczenieService.remove(swiadczenie);
    }

}
