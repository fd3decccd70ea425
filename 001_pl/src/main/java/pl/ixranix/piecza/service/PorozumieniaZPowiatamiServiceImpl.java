package pl.ixranix.piecza.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.piecza.dao.OkresSwiadczeniaDAO;
import pl.ixranix.piecza.dao.PorozumieniePowiatDAO;
import pl.ixranix.piecza.dao.SwiadczenieZPorozumieniaDAO;
import pl.ixranix.piecza.orm.OkresSwiadczenia;
import pl.ixranix.piecza.orm.PorozumieniePowiat;
import pl.ixranix.piecza.orm.SwiadczenieZPorozumienia;

@Service
public class PorozumieniaZPowiatamiServiceImpl implements PorozumieniaZPowiatamiService {

    @Autowired
    private PorozumieniePowiatDAO porozumieniePowiatDAO;
    @Autowired
    private SwiadczenieZPorozumieniaDAO swiadczenieZPorozumieniaDAO;
    @Autowired
    private OkresSwiadczeniaDAO okresSwiadczeniaDAO;

    @Override
    @Transactional
    public void usun(PorozumieniePowiat porozumienie) {
        porozumieniePowiatDAO.usun(porozumienie);
    }

    @Override
    @Transactional
    public void uaktualnij(PorozumieniePowiat porozumienie) {
        porozumieniePowiatDAO.zapiszLubUaktualnij(porozumienie);
    }

    @Override
    @Transactional
    public void zapisz(SwiadczenieZPorozumienia swiadczenie) {
        swiadczenieZPorozumieniaDAO.zapiszLubUaktualnij(swiadczenie);
    }

    @Override
    @Transactional
    public void zapisz(OkresSwiadczenia okres) {
        okresSwiadczeniaDAO.zapiszLubUaktualnij(okres);
    }

}
