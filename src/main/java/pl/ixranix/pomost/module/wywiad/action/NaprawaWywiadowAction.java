package pl.ixranix.pomost.module.wywiad.action;

/**
 * Repair of clients' interviews at /naprawaWywiadow (form wywiadForm): the dispatch methods
 * selectNaprawWywiad and naprawWywiad, with their services, are those of {@link WywiadAction}.
 */
public class NaprawaWywiadowAction extends WywiadAction {
}
