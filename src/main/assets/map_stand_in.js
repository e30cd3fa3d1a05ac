// Shared by map.html, point_map.html, showMap.html and deliveryMap.html: the plain stand-in map keeps
// the points it is given (from the query or the app's calls) and lists them; it draws no tiles.
var params = {};
location.search.replace(/^\?/, '').split('&').forEach(function (p) {
  if (!p) return;
  var kv = p.split('=');
  params[decodeURIComponent(kv[0])] = decodeURIComponent(kv[1] || '');
});
var points = [];
function show() {
  document.getElementById('points').textContent = points.map(function (p) {
    return (p.title ? p.title + ': ' : '') + p.lat + ', ' + p.lng;
  }).join(' | ');
}
function androidUpdate(lng, lat) { points = points.filter(function (p) { return p.title; }); points.push({lng: lng, lat: lat}); show(); }
function androidUpdateCenter(lng, lat) { params.centerLng = lng; params.centerLat = lat; }
function addPoint(lng, lat, title, content, data) { points.push({lng: lng, lat: lat, title: title, content: content, data: data}); show(); }
