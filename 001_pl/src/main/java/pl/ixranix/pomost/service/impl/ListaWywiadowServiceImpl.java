package pl.ixranix.pomost.service.impl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.ListaWywiadowService;
import pl.ixranix.pomost.service.WywiadService;

/** The interview lists, read through WywiadService as the former list of WywiadAction read them. */
@Service("listaWywiadowService")
public class ListaWywiadowServiceImpl implements ListaWywiadowService {

    @Autowired
    private WywiadService wywiadService;

    @Override
    @SuppressWarnings("unchecked")
    public List<Object> find(Integer idOsoby, Integer idRodziny, boolean archiwum) {
        return new ArrayList<Object>(archiwum
                ? wywiadService.findByRodzinaIdArchiwum(idRodziny)
                : wywiadService.findByRodzinaId(idRodziny));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Wywiad> findTemp(Integer idRodziny) {
        List<Wywiad> tymczasowe = new ArrayList<Wywiad>();
        for (Wywiad wywiad : (List<Wywiad>) wywiadService.findByRodzinaId(idRodziny)) {
            if (wywiad.getTemporary() != null && wywiad.getTemporary().intValue() == 1) {
                tymczasowe.add(wywiad);
            }
        }
        return tymczasowe;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Object> findWRiPZ(Integer idRodziny) {
        return new ArrayList<Object>(wywiadService.findByRodzinaIdInne(idRodziny));
    }
}
