package pl.ixranix.pomost.service.tytulWykonawczy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.orm.ElektronicznyTytulWykonawczy;

/**
 * Chooses the builder for the version of an electronic title.
 */
@Service
public class ElektronicznyTytulWykonawczyv1xService {

    @Autowired
    private ElektronicznyTytulWykonawczyv15Service etw15;

    /**
     * The field etw17 holds the v16 service; that service is used for every version other than
     * V1_5.
     */
    @Autowired
    private ElektronicznyTytulWykonawczyv16Service etw17;

    public ElektronicznyTytulWykonawczyContainer utworz(ElektronicznyTytulWykonawczy etw) {
        // Any version other than V1_5, future ones too, goes to the second builder. A null version
        // throws NullPointerException when the switch runs.
        switch (etw.getWersja()) {
            case V1_5:
                return etw15.utworz(etw);
            default:
                return etw17.utworz(etw);
        }
    }

}
