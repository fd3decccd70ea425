package pl.ixranix.pomost.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.pomost.dao.KonfiguracjaPowiadomieniaDoDecyzjiDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.KonfiguracjaPowiadomieniaDoDecyzji;
import pl.ixranix.pomost.service.KonfiguracjaPowiadomieniaDoDecyzjiService;

/**
 * Read-only service for the notification settings of decisions over
 * KonfiguracjaPowiadomieniaDoDecyzjiDAO.
 */
@Service("konfiguracjaPowiadomieniaDoDecyzjiService")
@Transactional(readOnly = true)
public class KonfiguracjaPowiadomieniaDoDecyzjiServiceImpl implements KonfiguracjaPowiadomieniaDoDecyzjiService {

    @Autowired
    private KonfiguracjaPowiadomieniaDoDecyzjiDAO konfiguracjaPowiadomieniaDoDecyzjiDAO;

    @Override
    public KonfiguracjaPowiadomieniaDoDecyzji konfiguracja(Decyzja.TypDecyzji typDecyzji, InformacjaOPowiadomieniu.TypPowiadomienia typPowiadomienia, Integer filia) {
        // All three criteria go to getBy together. Whether no match or several matches give null,
        // one setting or an error is up to the DAO.
        return konfiguracjaPowiadomieniaDoDecyzjiDAO.getBy(typDecyzji, typPowiadomienia, filia);
    }
}
