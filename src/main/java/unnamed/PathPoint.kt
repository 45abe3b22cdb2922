package unnamed

/** A point of the path writer (FactorRepository kind 15); its text is the "x,y" of the path data. */
interface PathPoint
