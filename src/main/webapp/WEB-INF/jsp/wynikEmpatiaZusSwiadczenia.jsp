<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>ZUS - świadczenia</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>
<p>Status zlecenia: <c:out value="${KodpPobranieWynikuZleceniaSwiadczeniaTyp.statusZlecenia}"/></p>
