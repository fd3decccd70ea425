<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>ZUS - składki</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>
<c:set var="o" value="${KodpPobranieWynikuZleceniaSkladkiTyp}"/>
<p>Status zlecenia: <c:out value="${o.statusZlecenia}"/></p>
<h3>Składki na ubezpieczenie zdrowotne</h3>
<table border="1"><tr><th>Lp.</th><th>Obowiązkowe</th></tr>
<c:forEach var="s" items="${o.skladkiUbezpZdrowotne}" varStatus="i"><tr><td>${i.count}</td><td><c:out value="${obowiazkoweZdrowotne[i.index] ? 'tak' : 'nie'}"/></td></tr></c:forEach></table>
<h3>Składki na ubezpieczenia społeczne</h3>
<table border="1"><tr><th>Lp.</th><th>Obowiązkowe</th></tr>
<c:forEach var="s" items="${o.skladkiUbezpSpoleczne}" varStatus="i"><tr><td>${i.count}</td><td><c:out value="${obowiazkoweSpoleczne[i.index] ? 'tak' : 'nie'}"/></td></tr></c:forEach></table>
