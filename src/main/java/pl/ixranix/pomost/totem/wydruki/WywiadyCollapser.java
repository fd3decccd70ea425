package pl.ixranix.pomost.totem.wydruki;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.totem.wydruki.pl.gov.telbelia.empatia.v4.Czesc6Collapser;
import pl.ixranix.pomost.totem.wydruki.pl.gov.telbelia.empatia.v5.Czesc1i2Collapser;

/**
 * Picks the collapser matching the concrete generated document class; several classes are named
 * Dokument, so full names keep them apart.
 */
@Component
public class WywiadyCollapser {

	@Autowired
	private Czesc6Collapser czesc6V4Collapser;
	@Autowired
	private Czesc1i2Collapser czesc1i2V5Collapser;
	@Autowired
	private pl.ixranix.pomost.totem.wydruki.pl.gov.du.r2021.poz893.Czesc1i2Collapser czesc1i2VM1Collapser;
	@Autowired
	private pl.ixranix.pomost.totem.wydruki.pl.gov.du.r2021.poz893.Czesc6Collapser czesc6VM1Collapser;
	@Autowired
	private pl.ixranix.pomost.totem.wydruki.pl.gov.du.r2021r2.poz893.Czesc1i2Collapser czesc1i2VM2Collapser;
	@Autowired
	private pl.ixranix.pomost.totem.wydruki.pl.gov.du.r2021r3.poz893.Czesc1i2Collapser czesc1i2VM3Collapser;

	/**
	 * Documents of any other type pass through unchanged; each branch modifies the given document
	 * in place.
	 */
	public void collapse(Object document) {
		if (document instanceof Dokument) {
			czesc6V4Collapser.collapse((Dokument) document);
		} else if (document instanceof pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument) {
			czesc1i2V5Collapser.collapse((pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument) document);
		} else if (document instanceof pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument) {
			czesc1i2VM1Collapser.collapse((pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument) document);
		} else if (document instanceof pl.gov.du.r2021.poz893.wywiad.cz6.Dokument) {
			czesc6VM1Collapser.collapse((pl.gov.du.r2021.poz893.wywiad.cz6.Dokument) document);
		} else if (document instanceof pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument) {
			czesc1i2VM2Collapser.collapse((pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument) document);
		} else if (document instanceof pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument) {
			czesc1i2VM3Collapser.collapse((pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument) document);
		}
	}

}
