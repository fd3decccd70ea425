package pl.ixranix.pomost.module.wywiad.action;

/**
 * Integration programmes at /programIntegracji and /saveProgramIntegracji (form wywiadForm): the
 * dispatch methods prepareAddProgramIntegracji, prepareEditProgramIntegracji, saveProgramIntegracji
 * and removeProgramIntegracji, with their services, are those of {@link WywiadAction}.
 */
public class ProgramIntegracjiAction extends WywiadAction {
}
