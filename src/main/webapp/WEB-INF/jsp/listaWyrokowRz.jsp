<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Postanowienia sądu</h2>
<p><a href="<c:url value="/listaWyrokiRz.do?reqCode=prepareAdd"><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Dodaj postanowienie</a>
 | <a href="<c:url value="/listaUmieszczenRz.do?reqCode=listaUmieszczen"><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Umieszczenia w rodzinie zastępczej</a></p>
<c:set var="listy3" value="false"/><c:set var="lista" value="${listaWyrokow}"/>
<%@ include file="/WEB-INF/jsp/umieszczenierz_wyroki.jspf" %>
