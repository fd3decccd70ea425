package pl.ixranix.pomost.empatia.service.waw;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.empatia.orm.waw.ZestawWAW;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface ZestawWAWService extends AbstractSpringDAOSupportService<ZestawWAW, String> {

    /**
     * Returns an entry pairing an Integer with one page of sets for the given page number.
     */
    Map.Entry<Integer, List<ZestawWAW>> listaZestawow(int strona);

}
