package pl.ixranix.piecza.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.piecza.dao.InfoOPowiadomieniuDAO;
import pl.ixranix.piecza.dao.SzablonPowiadomieniaDAO;
import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.piecza.orm.SzablonPowiadomienia;

/**
 * Class-level read-only transactions apply to czyMoznaZapisac; each write method overrides this
 * with a read-write transaction that joins one already open.
 */
@Service
@Transactional(readOnly=true)
public class PowiadomieniaServiceImpl implements PowiadomieniaService
{
    @Autowired
    private SzablonPowiadomieniaDAO szablonPowiadomieniaDAO;
    
    @Autowired
    private InfoOPowiadomieniuDAO infoOPowiadomieniuDAO;

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public SzablonPowiadomienia scal(SzablonPowiadomienia szablonPowiadomienia)
    {
        return szablonPowiadomieniaDAO.scal(szablonPowiadomienia);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(SzablonPowiadomienia szablonPowiadomienia)
    {
        szablonPowiadomieniaDAO.zapisz(szablonPowiadomienia);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void uaktualnij(SzablonPowiadomienia szablonPowiadomienia)
    {
        szablonPowiadomieniaDAO.uaktualnij(szablonPowiadomienia);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void usun(SzablonPowiadomienia szablonPowiadomienia)
    {
        szablonPowiadomieniaDAO.usun(szablonPowiadomienia);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public InformacjaOPowiadomieniu scal(InformacjaOPowiadomieniu informacjaOPowiadomieniu)
    {
        return infoOPowiadomieniuDAO.scal(informacjaOPowiadomieniu);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(InformacjaOPowiadomieniu informacjaOPowiadomieniu)
    {
        infoOPowiadomieniuDAO.zapisz(informacjaOPowiadomieniu);
    }
    
    @Override
    public boolean czyMoznaZapisac(SzablonPowiadomienia szablonPowiadomienia)
    {
        // A template with a decision type set may always be saved, with no DAO lookup.
        if (szablonPowiadomienia.getTypDecyzji() != null)
            return true;
        else
        {
            // With no decision type set, the template is checked against all templates the DAO
            // returns for null, null filters.
            List<SzablonPowiadomienia> szabloniaki = szablonPowiadomieniaDAO.szablony(null, null);
            if (!szabloniaki.isEmpty())
            {
                // A new template without an id may not be saved once any such template exists.
                if (szablonPowiadomienia.getId() == null)
                    return false;
                else
                {
                    // Only one element is compared, so with more than one template the result
                    // depends on which element findAny returns.
                    SzablonPowiadomienia szablon = szabloniaki.stream().findAny().get();
                    return szablon.getId().equals(szablonPowiadomienia.getId());
                }
            }
            else
                return true;
        }
    }

}
