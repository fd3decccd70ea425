package pl.ixranix.pomost.edoreczenia.rpc.wiadomosc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.pomost.edoreczenia.service.WiadomoscRoboczaService;

/**
 * RPC-style endpoint kept apart from the REST resources, because sending is an action on a draft
 * rather than a change to its state.
 */
@RestController
@RequestMapping(value = "/rpc/e-doreczenia/wiadomosci-robocze")
public class WysylanieWiadomosciRoboczejContoller {

    private final WiadomoscRoboczaService wiadomoscRoboczaService;

    @Autowired
    public WysylanieWiadomosciRoboczejContoller(WiadomoscRoboczaService wiadomoscRoboczaService) {
        this.wiadomoscRoboczaService = wiadomoscRoboczaService;
    }

    /**
     * POST with no body; the draft to send is identified only by the path id, and the service
     * performs the send.
     */
    @PostMapping(path = "/{idWiadomosci}/wysylanie" )
    public void wyslij(@PathVariable String idWiadomosci) {
        wiadomoscRoboczaService.wyslij(idWiadomosci);
    }

}
