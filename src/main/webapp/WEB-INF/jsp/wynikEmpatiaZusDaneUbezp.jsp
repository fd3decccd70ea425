<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>ZUS - dane o ubezpieczeniach</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>
<p>Status zlecenia: <c:out value="${KodpPobranieWynikuZleceniaDaneUbezpTyp.statusZlecenia}"/></p>
