package pl.ixranix.pomost.module.wywiad.action;

/**
 * Assessment of a child's situation at /ocenaSytuacjiDziecka and /saveOcenaSytuacjiDziecka (form
 * wywiadForm), kept apart from /editWywiad like the Blue Card and integration programme pages. The
 * code names no dispatch method of its own for it: the interview methods, with their services, are
 * those of {@link WywiadAction} (the foster care ones: prepareAddZastepcza, prepareEditZastepcza,
 * saveZastepcza and their "2" variants).
 */
public class OcenaSytuacjiDzieckaAction extends WywiadAction {
}
