package pl.ixranix.pomost.rpc.util;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.pomost.util.ParametrySystemoweUtils;

@RestController
@RequestMapping("/rpc/parametry-systemowe")
public class ParametrySystemoweRPCController {

    @GetMapping("/dochod-z-hektara")
    public BigDecimal dochodZHektara(@RequestParam LocalDate naDzien) {
        // The date is passed as ISO text (yyyy-MM-dd). A missing or malformed naDzien is rejected
        // before this method runs.
        return BigDecimal.valueOf(ParametrySystemoweUtils.getDochodZHektara(naDzien.toString()));
    }

}
