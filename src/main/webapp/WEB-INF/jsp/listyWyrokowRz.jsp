<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Postanowienia sądu</h2>
<c:set var="listy3" value="true"/>
<h3>Umieszczenie w rodzinie zastępczej</h3>
<p><a href="<c:url value="/listaWyrokiRz.do?reqCode=prepareAdd"><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/><c:param name="3listy" value="true"/></c:url>">Dodaj postanowienie</a></p>
<c:set var="lista" value="${listaWyrokow}"/>
<%@ include file="/WEB-INF/jsp/umieszczenierz_wyroki.jspf" %>
<h3>Umieszczenie w placówce</h3>
<p><a href="<c:url value="/listaWyrokiRz.do?reqCode=prepareAdd"><c:param name="POW" value="true"/><c:param name="3listy" value="true"/></c:url>">Dodaj postanowienie</a></p>
<c:set var="lista" value="${listaWyrokowPOW}"/>
<%@ include file="/WEB-INF/jsp/umieszczenierz_wyroki.jspf" %>
<h3>Umieszczenie w domu pomocy społecznej</h3>
<p><a href="<c:url value="/listaWyrokiRz.do?reqCode=prepareAdd"><c:param name="DPS" value="true"/><c:param name="3listy" value="true"/></c:url>">Dodaj postanowienie</a></p>
<c:set var="lista" value="${listaWyrokowDPS}"/>
<%@ include file="/WEB-INF/jsp/umieszczenierz_wyroki.jspf" %>
