package com.selmerix.anumerology.adapter
